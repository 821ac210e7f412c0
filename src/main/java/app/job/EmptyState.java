package app.job;

public final class EmptyState implements JobStatus {
	
	public final boolean active;
	
	public EmptyState( boolean active) {
		this.active = active;
	}
	
	@Override
	public boolean isActive() {
		return this.active;
	}
	
	@Override
	public  NodeList getList() {
		// Always null here. toString gives "Empty{Active}" or "Empty{New}".
		return null;
	}
	
	@Override
	public String toString() {
		return "Empty{" + (active ? "Active" : "New") + '}';
	}
	
}

package app.job;

public final class ActiveState implements JobState {
	/**
	 * The class has no fields, so every use can share this one instance.
	 */
	public static final ActiveState INSTANCE = new ActiveState();

	@Override
	public String toString() {
		return "Active";
	}
}

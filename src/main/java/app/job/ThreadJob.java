package app.job;

public final class ThreadJob extends Job {
	
	public final Thread thread;
	
	/**
	 * Keeps the given thread, and getThread returns that same reference.
	 */
	public ThreadJob(Thread thread) {
		this.thread = thread;
	}
	
	@Override
	public Thread getThread() {
		return thread;
	}
	
}

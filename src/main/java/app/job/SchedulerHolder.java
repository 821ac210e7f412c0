package app.job;

import app.job.scheduling.Scheduler;

public final class SchedulerHolder {
	/**
	 * Chosen once at class initialization from Platform.platformAvailable at that moment.
	 */
	public static final Dispatcher defaultDispatcher =
			Platform.platformAvailable ? Scheduler.dispatcher : FallbackDispatcher.INSTANCE;

	static {
		// reading these fields makes sure their classes are initialized
		Initializer initializer = Initializer.INSTANCE;
		Dispatcher secondary = Scheduler.secondaryDispatcher;
	}
}

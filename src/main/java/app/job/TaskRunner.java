/*
 * Declares a one-method contract for running a task with no arguments and no result.
 */
package app.job;

public interface TaskRunner {
	void runTask();
}

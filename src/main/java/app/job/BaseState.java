package app.job;

import l.o.b.l_2;

/**
 * Declares no members, so concrete subclasses implement everything both interfaces require.
 */
public abstract class BaseState implements JobState, l_2 {
}

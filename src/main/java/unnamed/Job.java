package unnamed;

/**
 * Work run away from the xlet's thread. execute does the work; complete then gets the outcome:
 * state 1 when the work was cancelled, 3 when execute threw (with the error), other states for
 * work done.
 */
public interface Job {

	public Object execute() throws Throwable;

	public void complete(int state, Throwable error);
}

/*
 * Base for a unit of work: subclasses implement execute and may override the empty onPrepare hook.
 */
package unnamed;

public abstract class Action {

    public abstract void execute();

    public void onPrepare() {};

}

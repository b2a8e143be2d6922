/*
 * Closes the owning Handler and then asks the JVM to run garbage collection, so that whatever the
 * close released can be reclaimed.
 */
package game;

public final class GarbageCollectAction implements Command {
	private final Handler owner;

	GarbageCollectAction(Handler owner) {
		this.owner = owner;
	}

	public void execute() {
		owner.close();
		System.gc();
	}
}

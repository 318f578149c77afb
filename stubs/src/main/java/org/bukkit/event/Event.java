// Bukkit API stand-in, see README.
package org.bukkit.event;

/**
 * The stand-in keeps the cancelled state here, for the events that implement Cancellable.
 */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

// Stand-in for Bukkit's Event.
package org.bukkit.event;

public abstract class Event {
	protected boolean cancelled;

	public boolean isCancelled() { return cancelled; }
}

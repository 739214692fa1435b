// Stand-in for org.bukkit.event.Event of the Bukkit API; every stand-in event can be cancelled
// (Bukkit's Cancellable folded in).
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}

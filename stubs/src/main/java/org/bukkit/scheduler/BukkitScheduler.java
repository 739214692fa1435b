// Stand-in for org.bukkit.scheduler.BukkitScheduler of the Bukkit API: tasks run on the server
// tick they are due (the stand-in server ticks once after each console line and on `wait`).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private record Task(long due, Runnable runnable) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(currentTick + Math.max(1, delay), task));
    }

    /** Host only: one server tick. */
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        tasks.removeIf(task -> task.due <= currentTick && due.add(task));
        for (Task task : due) {
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                Bukkit.getServer().print("server", "Task threw " + e);
                e.printStackTrace();
            }
        }
    }
}

// Bukkit API stand-in, see README.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}

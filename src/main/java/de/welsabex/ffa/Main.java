/*
 * Bukkit plugin entry point: when the server enables it, it prints a prefixed console message,
 * binds seven command names to their executors and registers eleven listener objects with the
 * server's plugin manager. Prefix is the shared message prefix that the command classes prepend to
 * their chat replies. Everything happens once in onEnable, so commands and listeners are active
 * only after the plugin is enabled.
 */
package de.welsabex.ffa;

import de.welsabex.ffa.commands.CMD_Build;
import de.welsabex.ffa.commands.CMD_Coins;
import de.welsabex.ffa.commands.CMD_Create;
import de.welsabex.ffa.commands.CMD_Delete;
import de.welsabex.ffa.commands.CMD_Fix;
import de.welsabex.ffa.commands.CMD_SetSpawn;
import de.welsabex.ffa.commands.CMD_Spawn;
import de.welsabex.ffa.listener.EVENT_BlockBreak;
import de.welsabex.ffa.listener.EVENT_BlockPlace;
import de.welsabex.ffa.listener.EVENT_Chat;
import de.welsabex.ffa.listener.EVENT_Death;
import de.welsabex.ffa.listener.EVENT_Drop;
import de.welsabex.ffa.listener.EVENT_HitVillager;
import de.welsabex.ffa.listener.EVENT_Hunger;
import de.welsabex.ffa.listener.EVENT_ItemDamage;
import de.welsabex.ffa.listener.EVENT_ItemPickUP;
import de.welsabex.ffa.listener.EVENT_Join;
import de.welsabex.ffa.listener.EVENT_Quit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Public, static and not final, so it is shared by all classes and can be reassigned at
	 * runtime; the console message in onEnable uses it too.
	 */
	public static String Prefix  = "§7[§cFFA§7] ";

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(Prefix+"§3Plugin aktiviert!");
		registerCMD();
		registerEVENT();
		super.onEnable();
	}

	/**
	 * Each name must be declared in the plugin descriptor, because getCommand returns null for
	 * undeclared names and the following setExecutor call would then throw.
	 */
	public void registerCMD() {
		this.getCommand("setspawn").setExecutor(new CMD_SetSpawn());
		this.getCommand("spawn").setExecutor(new CMD_Spawn());
		this.getCommand("coins").setExecutor(new CMD_Coins());
		this.getCommand("create").setExecutor(new CMD_Create());
		this.getCommand("build").setExecutor(new CMD_Build());
		this.getCommand("fix").setExecutor(new CMD_Fix());
		this.getCommand("delete").setExecutor(new CMD_Delete());
	}

	/**
	 * Each listener is a fresh instance registered with this plugin as its owner, so the server
	 * ties its handlers to this plugin's lifecycle.
	 */
	public void registerEVENT() {
		this.getServer().getPluginManager().registerEvents(new EVENT_Chat(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_HitVillager(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_Join(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_Quit(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_Death(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_ItemDamage(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_Hunger(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_ItemPickUP(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_BlockBreak(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_BlockPlace(), this);
		this.getServer().getPluginManager().registerEvents(new EVENT_Drop(), this);
	}
	
}

/*
 * Runs the shared console tests with this build's health key and an economy plug-in loaded first,
 * adding checks for kill payments, command aliases, unbreakable doors and a separate XP-bar
 * plug-in.
 */
package me.cyrador.thewalkingdead;

import org.bukkit.ConsoleTest;
import org.junit.Test;

public class MainTest extends ConsoleTest {
	public MainTest() {
		super("Zombies-SetHealth", "../stubs/vault/target/classes", "target/classes");
	}

	@Test
	public void disablesItselfWithoutVault() throws Exception {
		// Loaded alone, the plug-in disables itself, so the zombie keeps 20 health and no name.
		expect(new String[] { "target/classes" }, null, "spawn zombie z", "Disabling TheWalkingDead", "z: health 20.0, name null");
	}

	@Test
	public void killsByPlayersArePaid() throws Exception {
		expect(plugins, null, "join A\njoin B\nspawn zombie z\nkill z A\nkill B A", "A got 10.0, balance 10.0\n[A] You were paid for killing a walker!",
				"A got 100.0, balance 110.0\n[A] You were paid for killing a player!");
	}

	@Test
	public void versionAndInfoCommandsByAliasToo() throws Exception {
		expect(plugins, null, "join A thewalkingdead.version thewalkingdead.use\nas A twd-version\nthewalkingdead-version\nas A thewalkingdead\ntwd",
				"[A] Current Version Using: 1.0", "\nCurrent Version", "[A]    Author: ExampleDev", "\n   Author: ExampleDev");
	}

	@Test
	public void doorsNeverBreak() throws Exception {
		expect(plugins, null, "spawn zombie z\nbreakdoor z", "z breakdoor: false");
	}

	@Test
	public void disableXPBarHidesLevelsEveryTenTicks() throws Exception {
		// Nine ticks leave level 0; the tenth tick sets it to -999999.
		expect(new String[] { "DisableXPBar/target/classes" }, null, "join A\ntick 9\ntick 1", "A level 0\ncauldron level 3\nA level -999999");
	}
}

/*
 * Runs only the shared console tests, with this build's key and output.
 */
package me.cyrador.thewalkingdead;

import org.bukkit.ConsoleTest;

public class MainTest extends ConsoleTest {
	public MainTest() {
		super("zombieshealth", "target/classes");
	}
}

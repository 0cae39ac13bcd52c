// Tests of what both parts of TheWalkingDead do alike, run on the stand-in server from console lines; each part's
// MainTest extends it with its config key for zombie health and its plug-ins, its own build output last.
package org.bukkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public abstract class ConsoleTest {
	private static final File CONFIG = new File("target/TheWalkingDead/config.yml");
	private final String healthKey;
	protected final String[] plugins;

	protected ConsoleTest(String healthKey, String... plugins) {
		this.healthKey = healthKey;
		this.plugins = plugins;
	}

	/** Fails unless the server prints each expected text; afterEnable runs before the first line is read. */
	protected static String expect(String[] plugins, final Runnable afterEnable, String lines, String... expected) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setIn(new ByteArrayInputStream(lines.getBytes()) {
			@Override
			public synchronized int read(byte[] b, int off, int len) {
				if (pos == 0 && afterEnable != null) {
					afterEnable.run();
				}
				return super.read(b, off, len);
			}
		});
		try {
			Server.main(plugins);
		} finally {
			System.setOut(stdout);
		}
		for (String text : expected) {
			assertTrue(out.toString(), out.toString().contains(text));
		}
		return out.toString();
	}

	@Before
	public void useDefaults() {
		CONFIG.delete();
	}

	@Test
	public void enableWritesConfigAndDisableSavesIt() throws Exception {
		expect(plugins, new Runnable() {
			public void run() {
				assertTrue(CONFIG.delete());
			}
		}, "", "now enabled - Version Using: 1.0", "now disabled - Version Using: 1.0");
		assertTrue(CONFIG.exists());
	}

	@Test
	public void zombiesSpawnAsWalkers() throws Exception {
		expect(plugins, null, "spawn zombie z\nspawn creature c", "z: health 20.0, name Walker", "c: health 20.0, name null");
	}

	@Test
	public void zombiesNeverBurn() throws Exception {
		expect(plugins, null, "spawn zombie z\nspawn creature c\nburn z\nburn c", "z burn: false", "c burn: true");
	}

	@Test
	public void deathsDropNoExperienceAndZombiesAtMostOneRottenFlesh() throws Exception {
		assertFalse(expect(plugins, null, "spawn zombie z\nspawn creature c\nkill z\nkill c", "z: exp 0, drops [], dropped [",
				"c: exp 0, drops [ROTTEN_FLESH x2]").contains("x1,"));
	}

	@Test
	public void zombieHitsDealTheStrengthAndGivePlayersEffects() throws Exception {
		expect(plugins, null, "join A\nspawn zombie z\nspawn creature c\nhit z c 9\nhit c z 9\nhit z A 1", "c: damage 4.0, effects []\nz: damage 9.0",
				"A: damage 4.0, effects [SLOW 100 1, POISON 100 1, CONFUSION 100 5, BLINDNESS 100 1, SATURATION 100 1, HARM 100 1, WEAKNESS 100 1, INCREASE_DAMAGE 100 1]");
	}

	@Test
	public void reloadNeedsPermissionAndRereadsTheFile() throws Exception {
		final File edited = new File("target/edited.yml");
		Files.write(edited.toPath(), (healthKey + ": 40").getBytes());
		expect(plugins, new Runnable() {
			public void run() {
				assertTrue(edited.renameTo(CONFIG));
			}
		}, "join B\nas B twd-reload\nspawn zombie a\njoin A thewalkingdead.reload\nas A twd-reload\nspawn zombie b\ntwd-reload",
				"[B] You don't have the permission to do that\na: health 20.0", "[A] TheWalkingDead config was successful reloaded!",
				"b: health 40.0, name Walker\nTheWalkingDead config was successful");
	}

	@Test
	public void cauldronIsFullAgainATickLater() throws Exception {
		expect(plugins, null, "cauldron\ntick 1", "cauldron level 2\ncauldron level 3");
	}
}

package LanvaDor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CellCounterTest {
	// cphoto1.jpg : 11 noyaux separes et une paire de noyaux qui se touchent
	public static final int SAMPLE_CELLS = 13;

	@Test
	public void countsTheNucleiOfTheSample() {
		CellCounter counter = new CellCounter();
		counter.process("cphoto1.jpg");
		// The touching pair has to count as two, so this reads getNbcells rather than the number
		// of measures.
		assertEquals(SAMPLE_CELLS, counter.getMeasures().getNbcells());
	}

	@Test
	public void otsuKeepsTheWholeNucleus() {
		// le noyau en (40, 40) est un disque de rayon 8
		CellCounter counter = new CellCounter();
		counter.process("cphoto1.jpg");
		for (Measure m : counter.getMeasures()) {
			// The centre may be off by up to 2 pixels in each direction.
			if (Math.abs(m.getCentre_x() - 40) < 2 && Math.abs(m.getCentre_y() - 40) < 2) {
				// A disc of radius 8 covers π·64 ≈ 201 pixels; the 10-pixel tolerance absorbs edge
				// pixels, while a threshold that cut the rim would fall well below.
				assertEquals(Math.PI * 8 * 8, m.getAire(), 10);
				return;
			}
		}
		fail("pas de noyau en (40, 40)");
	}

	@Test(expected = IllegalArgumentException.class)
	public void unreadablePictureIsRefused() {
		new CellCounter().process("missing.jpg");
	}
}

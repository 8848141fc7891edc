package LanvaDor.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CellCounterTest {
	// cphoto1.jpg : 11 noyaux separes et une paire de noyaux qui se touchent
	public static final int SAMPLE_CELLS = 13;

	@Test
	public void countsTheNucleiOfTheSample() {
		CellCounter counter = new CellCounter();
		counter.process("cphoto1.jpg");
		assertEquals(SAMPLE_CELLS, counter.getMeasures().getNbcells());
	}
}

/*
 * Checks that labelizing a list turns each area into a cell count, with fifty typical areas of 100
 * fixing the average.
 */
package LanvaDor.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MeasuresListTest {

	@Test
	public void labelizeCountsCellsByArea() {
		MeasuresList list = new MeasuresList("test");
		for (int i = 0; i < 50; i++) list.add(new Measure(100, 0, 0, 1));
		Measure small = new Measure(40, 0, 0, 1);	// < aire_min
		Measure clump = new Measure(230, 0, 0, 1);	// > aire_max, aire_moy = 100
		list.add(small);
		list.add(clump);

		list.labelize();

		assertEquals(0, small.getNbCells());
		assertEquals(1, list.iterator().next().getNbCells());
		assertEquals(2, clump.getNbCells());
		// The total of 52 is fifty single cells, plus none for the small area, plus two for the
		// clump.
		assertEquals(52, list.getNbcells());
	}
}

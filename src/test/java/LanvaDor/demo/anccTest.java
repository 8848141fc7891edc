/*
 * Drives the window through its package-visible fields: an added picture must be listed, shown and
 * counted, and a failing one must clear the icon and name the file.
 */
package LanvaDor.demo;

import static LanvaDor.app.CellCounterTest.SAMPLE_CELLS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class anccTest {

	@Test
	public void addedPictureIsListedCountedAndShown() {
		ancc window = new ancc();
		window.addImage("cphoto1.jpg");
		assertEquals(1, window.inputList.getModel().getSize());
		assertEquals("cphoto1.jpg", window.inputList.getModel().getElementAt(0));
		assertNotNull(window.outputLabel.getIcon());
		assertTrue(window.resultsPane.getText().contains("nbcells =" + SAMPLE_CELLS + "]"));
	}

	@Test
	public void unreadablePictureShowsWhyAndNoOldResults() {
		ancc window = new ancc();
		window.addImage("cphoto1.jpg");
		// Loading a good picture first means the null icon proves earlier output is cleared.
		window.addImage("missing.jpg");
		assertNull(window.outputLabel.getIcon());
		assertTrue(window.resultsPane.getText().contains("missing.jpg"));
	}
}

/*
 * Runs the plug-in entry point on the sample with an empty parameter string, reads its JSON back
 * with Gson, and runs main without arguments while capturing console output.
 */
package LanvaDor.implementation;

import static LanvaDor.app.CellCounterTest.SAMPLE_CELLS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class AlgoTestImageJTest {

	@Test
	public void measuresOnePointPerParticle() {
		String json = new AlgoTestImageJ().getMeasures("cphoto1.jpg", "");
		JsonArray points = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("points");
		int cells = 0;
		// Summing quantities checks the total cells reported, not just how many particles were
		// found.
		for (JsonElement point : points) cells += point.getAsJsonObject().get("quantity").getAsInt();
		assertEquals(SAMPLE_CELLS, points.size());	// une particule par cellule dans cphoto1.jpg
		assertEquals(SAMPLE_CELLS, cells);
	}

	@Test
	public void mainWithoutPictureAsksForOne() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out));
		try {
			AlgoTestImageJ.main(new String[0]);
		} finally {
			// Restoring System.out in finally keeps later output on the real console even if main
			// throws.
			System.setOut(stdout);
		}
		assertTrue(out.toString().contains("you need to add a picture as argument"));
		// No points in the output means main must stop before measuring when given no picture.
		assertFalse(out.toString().contains("points"));
	}
}

/*
 * Counts cell nuclei in one image file through a fixed ImageJ pipeline run by process: keep the
 * blue channel, subtract a blurred background, threshold with Otsu, split touching blobs with a
 * watershed and measure the particles. Each private step reads the field that the previous step
 * wrote, so the steps must run in that order. labelize turns the areas into cell counts, and
 * generate_output draws those counts on a copy of the original.
 */
package LanvaDor.app;

import ij.IJ;
import ij.ImagePlus;
import ij.ImageStack;
import ij.Prefs;
import ij.measure.Measurements;
import ij.measure.ResultsTable;
import ij.plugin.CanvasResizer;
import ij.plugin.ContrastEnhancer;
import ij.plugin.ImageCalculator;
import ij.plugin.filter.EDM;
import ij.plugin.filter.ParticleAnalyzer;
import ij.process.ImageConverter;
import ij.process.ImageProcessor;
import ij.process.LUT;
import ij.process.TypeConverter;

import java.awt.Color;
import java.util.Iterator;

public class CellCounter {
	//TODO: Add getters & setters
	//private variables
	private MeasuresList measures_list = null;
	private ImagePlus imOriginale = null;
	private ImagePlus imBlue = null;
	private ImagePlus imCorrected = null;
	private ImagePlus imBinary = null;
	private LUT lut_normale = null;
	private LUT lut_inverse = null;
	private ResultsTable data = null;
	private String image_name = null;
	private ImagePlus imOutput = null;
	
	public CellCounter() {
	}

	/**
	 * Duplicating keeps imOriginale untouched for the overlay; the RGB stack holds red, green and
	 * blue slices in that order.
	 */
	private void extractBlueChannel() {
		//add bonne idee d'extraire le canal bleu, max info ?
		ImagePlus tmp = imOriginale.duplicate();
		ImageConverter iconv = new ImageConverter(tmp);
		iconv.convertToRGBStack();
		ImageStack stack = tmp.getStack();
		// Remove red, then green (now the first slice), keeping blue
		stack.deleteSlice(1);
		stack.deleteSlice(1);
		
		imBlue = new ImagePlus("BlueChannel", stack);
	}

	private void correctLightning(int radius) {
		ImagePlus background = imBlue.duplicate();
		ImageProcessor ip = background.getProcessor();
		// These are ImageJ-wide preferences that outlast this image; blackBackground false makes
		// binary operations such as the watershed treat black pixels as objects.
		Prefs.setThreads(1);
		Prefs.blackBackground = false;
		
		// The blurred copy estimates the uneven background, so the subtraction below keeps local
		// detail such as nuclei.
		ip.blurGaussian(radius);
	
		imCorrected = ImageCalculator.run(imBlue, background, "subtract create");
		ContrastEnhancer ce = new ContrastEnhancer();
		ce.stretchHistogram(imCorrected.getProcessor(), 0.1);
		ce.equalize(imCorrected);
		
		background.close();
	}

	private void binarise() {
		imBinary = imCorrected.duplicate();

		// Otsu sets a threshold range whose upper bound becomes the single cut level, leaving two
		// pixel values.
		imBinary.getProcessor().setAutoThreshold("Otsu");
		imBinary.getProcessor().threshold((int) imBinary.getProcessor().getMaxThreshold());
	}


	private void watershed() {

		// EDM needs an 8-bit image, so the watershed runs on the byte version. Both LUTs are kept
		// in fields because findParticles swaps them the same way.
		TypeConverter convert = new TypeConverter(imBinary.getProcessor(), false);
		ImageProcessor ipnb = convert.convertToByte();
		lut_normale = ipnb.getLut();
		lut_inverse = lut_normale.createInvertedLut();

		imBinary.setLut( lut_inverse );
		
		EDM watershed_algo = new EDM();
		watershed_algo.setup("watershed", imBinary);
		watershed_algo.run(ipnb);
		imBinary.setLut(lut_normale);
	}


	
	private void findParticles() {
		imBinary.setLut( lut_inverse );
		int options = ParticleAnalyzer.SHOW_NONE;
	    int measurements = Measurements.AREA | Measurements.CENTROID | Measurements.SHAPE_DESCRIPTORS;
	    data = new ResultsTable();
	    // Blobs outside 10 to 500 pixels in area are not recorded, and a circularity range of 0 to
	    // 1 accepts every shape.
	    ParticleAnalyzer pa = new ParticleAnalyzer(
	    		options,
	    		measurements,
	    		data,
	    		10, 	//Min size
	    		500,	//Max size
	    		0.0,    //Min circularity
	    		1.0); 	//Max circularity 
	    pa.analyze(imBinary);
	    imBinary.setLut( lut_normale );
	}

	private void getCCInformations() {
		/*
		 * 0 : area
		 * 6 : centre_x
		 * 7 : centre_y
		 * 18 : circularity
		 */

		measures_list = new MeasuresList(image_name);

		double[] cenx = data.getColumnAsDoubles(ResultsTable.X_CENTROID);
		double[] ceny = data.getColumnAsDoubles(ResultsTable.Y_CENTROID);
		double[] area = data.getColumnAsDoubles(ResultsTable.AREA);
		double[] circ = data.getColumnAsDoubles(ResultsTable.CIRCULARITY);

		Measure measure_info;
		// All four columns come from one table, so idx is the same particle in each; an empty
		// table gives an empty list.
		for (int idx=0  ; idx < cenx.length ; idx++) {
			measure_info = new Measure(area[idx],cenx[idx], ceny[idx], circ[idx]);
			measures_list.add(measure_info);
		}

	}

	public MeasuresList getMeasures() {
		return measures_list;
	}

	public ImagePlus getImOutput() {
		return imOutput;
	}
	
	private void generate_output(){
		imOutput = imOriginale.duplicate();
		ImageProcessor ip = imOutput.getProcessor();
		ip.gamma(0.41);            // brighten the image a little
		imOutput.setProcessor(ip);
		ip = imOutput.getProcessor();
		ip.setColor(Color.RED);
	    ip.setFontSize(12);
	    int delta = 10; //Taille de motif
	    int width = imOutput.getWidth();
	    int height = imOutput.getHeight();
	    Iterator<Measure> mesures = measures_list.iterator();
	    while (mesures.hasNext()) {
    	 	Measure info = mesures.next();
    	 	// Crosses mark only blobs with at least one cell. Each arm reaches delta on each side
    	 	// and is clamped to the image, e.g. a centre at x=5 draws from 0 to 15.
    	 	if (info.isCell()) {
    	 		int xcell = (int) info.getCentre_x() ;
        	 	int ycell = (int) info.getCentre_y() ;
        	 	int ncell = info.getNbCells();
        	 	int x1 = Math.max(0, xcell-delta);
    	     	int y1 = ycell;
    	     	int x2 = Math.min(width, xcell+delta);
    	     	int y2 = y1;
    	     	int x3 = xcell;
    	     	int y3 = Math.max(0, ycell-delta);
    	     	int x4 = x3;
    	     	int y4 = Math.min(height, ycell+delta);
    	     	//Le dessin
        	 	ip.drawLine(x1, y1, x2, y2);
	     		ip.drawLine(x3, y3, x4, y4);
    	     	if (ncell>1) {
    	     		ip.drawString("" + ncell, xcell+delta, ycell-delta);
    	     	}
    	 	}
	     	
	    }
	    
	    CanvasResizer cr =new CanvasResizer();
	    // Adds a 30-pixel strip below the image for the total, which is printed at y=height+25.
	    ip = cr.expandImage(ip, width, height+30, 0, 0);
	    ip.setColor(Color.WHITE);
	    ip.setFontSize(16);
	    ip.drawString("Nombre de cellules : "+ measures_list.getNbcells(), 25, height+25);
	    
	    imOutput.setProcessor(ip);
	    
	    // TODO: Choisissez le bon endroit pour cette affichage
	    // TODO: Il faut egalement ajouter la bonne echelle
		
	}
	
	public void process(String image_name) {
		this.image_name = image_name;
		imOriginale = IJ.openImage(image_name);
		// The message of this exception is what the window shows when a file cannot be opened.
		if (imOriginale == null) throw new IllegalArgumentException("Impossible d'ouvrir l'image : " + image_name);
		extractBlueChannel();
		correctLightning(15);
		binarise();
		//TODO: verifier que la binarisation fait bien !
		watershed();
		findParticles();
		getCCInformations();
		measures_list.labelize();
		generate_output();
	}

}

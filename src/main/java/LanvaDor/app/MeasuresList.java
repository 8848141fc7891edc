/*
 * Gathers one image's Measures and turns their areas into cell counts. labelize must be called for
 * the statistics, the per-Measure counts and nbcells to be set; until then they are all zero.
 * compute_statistics fixes an accepted area band of mean ± 2 standard deviations and a mean area
 * recomputed inside that band, and labelize uses that mean as the size of one cell.
 */
package LanvaDor.app;

import java.util.Iterator;
import java.util.LinkedList;

public class MeasuresList implements Iterable<Measure>{
	private String image_name;
	LinkedList<Measure> measures;
	private double aire_moy;
	private double circ_moy;
	private double aire_std;
	private double circ_std;
	private double aire_min;
	private double aire_max;
	private double circ_min;
	private int nbcells;

	public int getNbcells() {
		return nbcells;
	}

	public MeasuresList(String name){
		this.image_name = name;
		measures = new LinkedList<Measure>();
	}
	
	public void add(Measure measure){
		measures.add(measure);
	}
	
	public int get_nb_measures() { return measures.size(); }
	
	@Override
	public Iterator<Measure> iterator(){
		return measures.iterator();
	}
	
	/**
	 * With no measures the averages below become NaN (0.0/0), but labelize then has nothing to
	 * label and nbcells stays 0.
	 */
	private void compute_statistics() {
		//Je commence par recopier les informations
		double[] aires = new double[get_nb_measures()];
		double[] circs = new double[get_nb_measures()];
		Iterator<Measure> mesures = measures.iterator();
		int index = 0;
		
	    while (mesures.hasNext()) {
	    	 Measure info = mesures.next();
	    	 aires[index] = info.getAire();
	    	 circs[index] = info.getRoundness();
	    	 index ++;
	     }

	    //Nous pouvons maintenant calculer les valeurs moyennes
	    double sum_area = 0, sum_circ = 0;
	    for (double data : aires) { sum_area += data;}
	    aire_moy = sum_area / aires.length;
	    for (double data : circs) { sum_circ += data;}
	    circ_moy = sum_circ / circs.length;

		//On calcule les ecarts types
	    aire_std = 0;
	    for (double data : aires) { aire_std += Math.pow(data - aire_moy,2);}
	    // Dividing by the count, not count minus one, gives the population standard deviation.
	    aire_std = Math.sqrt(aire_std / aires.length );
	    circ_std = 0;
	    for (double data : circs) { circ_std += Math.pow(data - circ_moy,2);}
	    circ_std = Math.sqrt(circ_std / circs.length );

	    
	    //Donc on va pouvoir definir les mule selon deux distrbibutions
	    aire_min = aire_moy - 2*aire_std;
	    aire_max = aire_moy + 2*aire_std;
	    //On recalcule une deuxieme fois la moyenne avec les bonnes dimensions
	    int nbcells = 0;
	    sum_area = 0;
	    for (double data : aires) { 
	    	if (data >= aire_min && data <= aire_max) {
	    	  sum_area += data;
	    	  nbcells++;
	    	}
	    }
	    aire_moy = sum_area / nbcells;
	    
	    circ_min = circ_moy - 2*circ_std;
	    return;
	}

	/**
	 * Worked example: with aire_min 60, aire_max 140 and recomputed mean 100, areas 50, 120 and
	 * 250 get 0, 1 and round(2.5)=3 cells, so nbcells is 4.
	 */
	public void labelize() {
		compute_statistics();
		nbcells = 0;
		Iterator<Measure> mesures = measures.iterator();
		while (mesures.hasNext()) {
	    	 Measure info = mesures.next();
	    	 double aire = info.getAire();
	    	 //TODO: intégrer la circularite dans les filtres
	    	 if (aire < aire_min) {
	    		 info.setNbCells(0);
	    	 } else if (aire > aire_max) {
	    		 //Alors nbcells > 1
	    		 info.setNbCells((int) Math.round(aire/aire_moy));
	    	 } else {
	    		 //alors nbcells = 1 
	    		 info.setNbCells(1);
	    	 }
	    	 nbcells += info.getNbCells();
	     }

	}

	@Override
	public String toString() {
		return "MeasuresList [\n" + "\t image_name=" + image_name + "\n"
				+ "\t aire_moy=" + aire_moy + "\n" + "\t circ_moy=" + circ_moy + "\n"
				+ "\t aire_std=" + aire_std + "\n" + "\t circ_std=" + circ_std + "\n"
				+ "\t aire_min=" + aire_min + "\n" + "\t aire_max=" + aire_max + "\n"
				+ "\t circ_min=" + circ_min + "\n" + "\t nbcells =" + nbcells + "]\n\n"+measures;
	}

	
	
}

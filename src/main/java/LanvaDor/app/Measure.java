/*
 * Holds one particle's area, centroid and circularity, set once by the constructor since their
 * setters are private, plus a cell count that MeasuresList.labelize assigns.
 */
package LanvaDor.app;

public class Measure {
	private double aire;
	private double centre_x;
	private double centre_y;
	private double roundness;
	private int nbcells;
	
	public int getNbCells() {
		return nbcells;
	}
	
	public void setNbCells(int nb) {
		nbcells = nb;
	}
	
	/**
	 * The count defaults to 0, so before labelize runs every Measure reports false here, as do
	 * blobs labelled too small.
	 */
	public boolean isCell() {
		return (nbcells>0);
	}
	
	public double getAire() { return aire; }
	
	@Override
	public String toString() {
		return "Measure [nbcells=" + nbcells + ", aire=" + aire + ", centre_x=" + centre_x + ", centre_y=" + centre_y
				+ ", roundness=" + roundness + "]";
	}
	private void setAire(double aire) { this.aire = aire; }
	public double getCentre_x() {
		return centre_x;
	}
	private void setCentre_x(double centre_x) {
		this.centre_x = centre_x;
	}
	public double getCentre_y() {
		return centre_y;
	}
	private void setCentre_y(double centre_y) {
		this.centre_y = centre_y;
	}
	public double getRoundness() {
		return roundness;
	}
	private void setRoundness(double roundness) {
		this.roundness = roundness;
	}
	/**
	 * Arguments come from CellCounter in this order: area, centroid x, centroid y, circularity.
	 */
	public Measure(double aire, double centrex, double centrey, double roundness) {
		super();
		setAire(aire);
		setCentre_x(centrex);
		setCentre_y(centrey);
		setRoundness(roundness);
	}
	
}

package LanvaDor.demo;

import LanvaDor.app.CellCounter;
import LanvaDor.app.MeasuresList;

import java.util.Iterator;

public class demo {

	/**
	 * The path is relative to the working directory; process throws IllegalArgumentException if
	 * the image cannot be opened.
	 */
	public static void main(String[] args) {

		//O commence par prendre une config
		String imagepath_to_process = "./cphoto1.jpg";
		
		// Je cree une instance de cell counter
        CellCounter counter = new CellCounter();
        
        //Je le parametre en lui donnant le nom du fichier a traiter 
        //(normalement il a les outils pour charger tout seul)
        counter.process(imagepath_to_process);
        
        //Je "retourne" le resultat sous la forme d'une list de mesures
        MeasuresList measure_list = counter.getMeasures();
        
        //Je les parcours pour voir :)
        Iterator measures = measure_list.iterator();
        // The cell counts printed here were set by labelize inside process.
        while (measures.hasNext()) {
        	 System.out.println(measures.next());
	    }

		System.out.println("J'ai fini");

	}

}

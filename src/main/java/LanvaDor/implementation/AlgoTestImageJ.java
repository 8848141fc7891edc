/*
 * Wraps a cell counter as an Algo plugin. getMeasures runs CellCounter on an image path and walks
 * its MeasuresList. Each measure becomes a numbered Point with its centre and cell count, and a
 * Measurement holding those points is returned as Gson JSON. The descriptive getters return fixed
 * strings, and main prints the JSON from one image and parses it back.
 */
package LanvaDor.implementation;

import LanvaDor.app.CellCounter;
import LanvaDor.app.Measure;
import LanvaDor.app.MeasuresList;

import com.gcmrm.models.Algo;
import com.gcmrm.models.Measurement;
import com.gcmrm.models.Point;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;

public class AlgoTestImageJ implements Algo{

    private static String name = "ImageJCellulesx10";
    private static String desc = "Comptage de noyaux cellulaires si image en zoom x10";
    /**
     * Text of an empty JSON array, so no parameters are described.
     */
    private String descParam="[]";

    @Override
    public String getName(){
        return name;
    }

    @Override
    public String getDescAlgo(){
        return desc;
    }

    @Override
    public String getDescParam(){
        return descParam;
    }

    @Override
    public String getCountedObject() {return "noyaux cellulaires";}

    @Override
    public String getPrecondition() {return "images avec fluoresence en zoom x10";}

    @Override
    public String getPostcondition() {
        return "none";
    }

    @Override
    public String toString(){ return name;}

    @Override
    public String getMeasures(String photoPath, String param){

        Gson gson = new GsonBuilder().create();


        CellCounter counter = new CellCounter();

        // The counter processes the image first, and its result list is read afterwards.
        counter.process(photoPath);

        MeasuresList measure_list = counter.getMeasures();

        Iterator<Measure> measures = measure_list.iterator();
        Measurement measureAlgo = new Measurement();

        ArrayList<Point> pointList = new ArrayList<>();

        Measure info;
        int id = 0;

        // one point per measured object, numbered in iteration order
        while (measures.hasNext()) {
            info = measures.next();
            // Centres are cast to float for Point, and the id is the zero-based iteration
            // position, so three measures get ids 0, 1 and 2.
            pointList.add(new Point(id, (float) info.getCentre_x(), (float) info.getCentre_y(), info.getNbCells()));


            id++;
        }



        measureAlgo.setPoints(pointList);
        // A fresh result is marked uncorrected and active, and stamped with the local date-time in
        // ISO-8601 text.
        measureAlgo.setCorrected(false);
        measureAlgo.setActive(true);
        measureAlgo.setLastModificationDate(LocalDateTime.now().toString());

        return  gson.toJson(measureAlgo);
    }


    public static void main(String args[]){
        AlgoTestImageJ t = new AlgoTestImageJ();
        System.out.println("name : "+t.getName());
        System.out.println("desc : "+t.getDescParam());

        //probleme : il faut uniquement ajouter "\\" au lieu de "\" sinon il considère le "\T" ou "\D" comme un caractère spécial...
        if (args.length == 0) System.out.println("you need to add a picture as argument");
        else {
            String json = t.getMeasures(args[0], "");
            System.out.println(json);

            Gson gson = new GsonBuilder().create();
            // Parses the printed JSON back into a Measurement. If no points were found, get(0)
            // throws IndexOutOfBoundsException.
            Measurement jsonOut = gson.fromJson(json,Measurement.class);
            System.out.println(jsonOut.getPoints().get(0).getX());
        }
    }

}

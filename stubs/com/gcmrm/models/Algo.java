// Stand-in for the GCMRM platform's Algo interface (not served by any registry):
// the contract through which the platform loads a counting plug-in, with only the
// methods that LanvaDor.implementation.AlgoTestImageJ overrides.
package com.gcmrm.models;

public interface Algo {
	String getName();
	String getDescAlgo();
	String getDescParam();
	String getCountedObject();
	String getPrecondition();
	String getPostcondition();
	/** Counts the objects of the picture and returns a Measurement as JSON. */
	String getMeasures(String photoPath, String param);
}

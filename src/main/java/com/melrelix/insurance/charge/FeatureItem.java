package com.melrelix.insurance.charge;

import java.io.Serializable;

/** One row of the feature comparison: name, and Y/N for members and for all users. */
public class FeatureItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name;
	public String member;
	public String all;
}

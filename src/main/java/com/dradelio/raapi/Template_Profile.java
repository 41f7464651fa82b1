/*
 * Declares a template that has a name, a description, raw byte data, a Template_Type tag and a
 * read-only flag. The four PROP_ constants are string keys, each equal to its own name, matching
 * the name, description, data and type properties; the read-only flag has no key.
 */
package com.dradelio.raapi;

public interface Template_Profile {
	public static final String PROP_NAME = "PROP_NAME";
	public static final String PROP_DESCRIPTION = "PROP_DESCRIPTION";
	public static final String PROP_DATA = "PROP_DATA";
	public static final String PROP_TYPE = "PROP_TYPE";

	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	public byte[] getData();

	public void setData(byte[] data);

	public Template_Type getType();

	public void setType(Template_Type type);

	public boolean isReadOnly();

	public void setReadOnly(boolean readOnly);
}

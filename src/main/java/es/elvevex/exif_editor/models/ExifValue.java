/*
 * Describes one row of the metadata catalogue: a tag key (null for the header and location rows
 * that ExifValueProvider builds), a display label, an ExifValueType and, for COMBO rows only, the
 * selectable options. It is a plain mutable holder, and the no-argument constructor leaves every
 * field null.
 */
package es.elvevex.exif_editor.models;

import java.util.List;

public class ExifValue {

	private String key;

	private String name;

	private ExifValueType type;

	private List<ExifValueProvider.ComboValue> values;

	public ExifValue() {
	}

	public ExifValue(String key, String name, ExifValueType type,
			List<ExifValueProvider.ComboValue> values) {
		this.key = key;
		this.name = name;
		this.type = type;
		this.values = values;
	}

	public String getKey()
	{
		return key;
	}
	
	public void setKey(String key)
	{
		this.key = key;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public ExifValueType getType()
	{
		return type;
	}
	
	public void setType(ExifValueType type)
	{
		this.type = type;
	}
	
	public List<ExifValueProvider.ComboValue> getValues() {
		return this.values;
	}
	
	public void setValues(List<ExifValueProvider.ComboValue> values) {
		this.values = values;
	}
}

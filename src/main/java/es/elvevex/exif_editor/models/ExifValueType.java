/*
 * Row kinds: HEADER titles a section, and COMBO rows carry options.
 */
package es.elvevex.exif_editor.models;

public enum ExifValueType {
	HEADER,
	STRING,
	PARTIAL,
	COORDINATES,
	DATE,
	COMBO
}

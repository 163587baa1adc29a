/*
 * Kinds of list row. Each constant's ordinal serves as the view type, so the declaration order
 * fixes the numbers 0 and 1 that the adapter uses.
 */
package es.elvevex.exif_editor.adapters.common;

public enum RowType {

    HEADER,
    ITEM

}

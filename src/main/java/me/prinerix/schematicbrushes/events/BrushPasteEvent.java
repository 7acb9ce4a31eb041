/*
 * Declares BrushPasteEvent as a class with no fields or methods.
 */
package me.prinerix.schematicbrushes.events;

public class BrushPasteEvent {
}

/*
 * Declares StructureGenerateEvent as a class with no fields or methods.
 */
package me.prinerix.schematicbrushes.events;

public class StructureGenerateEvent {
}

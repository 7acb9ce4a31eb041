/*
 * Declares ChunkLoadListener as a class with no fields or methods.
 */
package me.prinerix.schematicbrushes.listeners;

public class ChunkLoadListener {

}

/*
 * Declares a single callback that receives one DataRecord at a time for processing.
 */
package app.data;

public interface DataVisitor {

    void visit(DataRecord record);

}

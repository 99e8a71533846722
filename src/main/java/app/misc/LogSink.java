/*
 * Single-method sink that receives one message string per log call.
 */
package app.misc;

public interface LogSink
{
    void log(String message);
}

/*
 * Holds only an empty process-globals hook that returns an empty string.
 */
package com.zenvoza.tethering.enable;

/**
 * The firebasemessaging module. main runs its process globals once per process.
 */
public class firebasemessaging {
public static String _process_globals() throws Exception{
return "";
}
}

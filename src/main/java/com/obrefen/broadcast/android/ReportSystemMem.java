/*
 * Plain holder for memory and memory-usage values, both kept as strings.
 */
package com.obrefen.broadcast.android;

public class ReportSystemMem {
	public String mStrMemory ;
	public String mStrMemUsage ;
}

// Stand-in for com.androidnetworking.common.Priority (shrunk name b.d.b.g_2).
package b.d.b;

public enum g_2 { LOW, MEDIUM, HIGH, IMMEDIATE }

// Stands in for Kodein's KodeinTrigger (short name from the app's files); the app passes none.
package g.a.a;

public interface v {
}

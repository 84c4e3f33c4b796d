// Stand-in for the image picker library's data binding mapper under its short name (not served):
// the picker stand-in binds no layouts through data binding, so this mapper binds none.
package k.b.a;

public class a extends j.j.g.b.a {
}

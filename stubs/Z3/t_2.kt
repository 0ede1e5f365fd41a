// Stand-in for Material ShapePath under the name Z3.t_2: the same class as app.style.CornerPath.
package Z3

typealias t_2 = app.style.CornerPath

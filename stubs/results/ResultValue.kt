// Stand-in for a library's result wrapper that ResultValueConverter unwraps: it holds one value.
package results

class ResultValue(val value: Any?)

// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses: a one-argument function (also a gg0).
package unnamed;

public interface FunctionOne extends gg0 {
  @Override
  Object invoke(Object value);
}

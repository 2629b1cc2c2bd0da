/*
 * Presents another BaseList back to front: index i reads source index size - 1 - i. indexOf and
 * lastIndexOf swap roles so that searches still return the first and last matches in view order.
 */
package unnamed;

public final class ReversedList
  extends BaseList
{
  /**
   * transient, so Java serialization skips it.
   */
  public final transient BaseList source;
  
  public ReversedList(BaseList baseList)
  {
    source = baseList;
  }
  
  @Override
  public final BaseList getSource()
  {
    return source;
  }
  
  @Override
  public final boolean contains(Object object)
  {
    return source.contains(object);
  }
  
  @Override
  public final Object get(int child)
  {
    BaseList baseList = source;
    // With size 5, get(0) reads source index 4 and get(4) reads index 0; checkIndex rejects
    // out-of-range indexes first.
    Weights.checkIndex(child, baseList.size());
    return baseList.get(baseList.size() - 1 - child);
  }
  
  @Override
  public final int indexOf(Object object) {
    BaseList baseList = source;
    // The last match in the source is the first in the view; with size 5, source index 3 becomes
    // 1.
    int k = baseList.lastIndexOf(object);
    if (k >= 0)
    {
      return baseList.size() - 1 - k;
    }
    return -1;
  }
  
  @Override
  public final int lastIndexOf(Object object)
  {
    BaseList baseList = source;
    int k = baseList.indexOf(object);
    if (k >= 0)
    {
      return baseList.size() - 1 - k;
    }
    return -1;
  }
  
  @Override
  public final BaseList subList(int fromIndex, int toIndex)
  {
    BaseList baseList = source;
    // With size 5, view range 1 to 3 maps to source range 2 to 4.
    Weights.checkRange(fromIndex, toIndex, baseList.size());
    // the matching slice of the source, turned around again
    return baseList.subList(baseList.size() - toIndex, baseList.size() - fromIndex).getSource();
  }
  
  @Override
  public final int size()
  {
    return source.size();
  }
}

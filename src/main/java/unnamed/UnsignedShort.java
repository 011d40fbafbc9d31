/*
 * Holds an int that setValue limits to the range 0 to 0xffff.
 */
package unnamed;

public final class UnsignedShort
{
    int value;

    public final void setValue( int value ) throws ResumeException
    {
      PlatformInfo.checkRange( value, 0, 0xffff );
      this.value = value;
    }
}

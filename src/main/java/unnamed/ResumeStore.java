/*
 * Contract to validate, save, restore and delete resume state and expose its data.
 */
package unnamed;

public abstract interface ResumeStore {

  public abstract boolean isValid();

  public abstract void persist();

  public abstract void restore();

  public abstract void delete();

  public abstract ResumeData getData();
}

/*
 * Holds one child record or one measurement: name and sex, age as months plus weeks, height,
 * weight and perimeter as floats, and a measure unit. NeneDatabase fills it from either table, the
 * adapters display it, and the comparators read its age.
 */
package syvoza.productions.nens;

public class Nene
{

	private String name;
	private String sex;
	/**
	 * Months and weeks are combined elsewhere as months + weeks * 0.25; months 25 and name 0 mark
	 * add-entry rows in the adapters.
	 */
	private int months;
	private int weeks;
	private float height;
	private float weight;
	private float perimeter;
	/**
	 * Stored only in the nens table; measurement entries leave it unset.
	 */
	private String measureUnit;

	 /**
	  * Leaves the strings null and the numbers zero until the setters run.
	  */
	 public Nene() 
   {
   }
	 
	 public Nene(String name, String sex, int months, int weeks, float height, float weight, float perimeter, String measureUnit ) 
	 {
	 	super();
	 	this.name = name;
	 	this.sex = sex;
	 	this.weight = weight;
	 	this.months = months;
	 	this.weeks = weeks;
	 	this.height = height;
	 	this.perimeter = perimeter;
	 	this.measureUnit = measureUnit;
	 }
   
   public String getName() 
   {
      return name;
   }

   public void setWeight( float weight ) 
   {
      this.weight = weight;
   }

   public void setMonths( int months ) 
   {
      this.months = months;
   }


   public void setName(String name) 
   {
      this.name = name;
   }

   public String getSex() 
   {
      return sex;
   }

   public void setHeight( float height ) 
   {
      this.height = height;
   }


   public void setWeeks( int weeks ) 
   {
      this.weeks = weeks;
   }

   public void setSex( String sex ) 
   {
      this.sex = sex;
   }


   public int getMonths() 
   {
      return months;
   }

   public void setPerimeter( float perimeter ) 
   {
      this.perimeter = perimeter;
   }

   public void setMeasureUnit( String measureUnit ) 
   {
      this.measureUnit = measureUnit;
   }
   
   public float getWeight() 
   {
      return weight;
   }

   public float getHeight() 
   {
      return height;
   }


   public float getPerimeter() 
   {
      return perimeter;
   }

   public int getWeeks() 
   {
      return weeks;
   }


   public String getMeasureUnit() 
   {
      return measureUnit;
   }

   
   /**
    * Leaves out measureUnit.
    */
   @Override
	public String toString() {
		return "Neng [nombre=" + this.name + ", sex=" + this.sex
				+ ", mes=" + this.months + ", SEMANAS=" + this.weeks
				+ ", pes =" + this.weight
				+ ", alt=" + this.height + ", per=" + this.perimeter + "]";
	}
   
   
	
}

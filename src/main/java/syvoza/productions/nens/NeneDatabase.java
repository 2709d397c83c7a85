/*
 * Stores children and their measurements in a SQLite database named NeneDB at version 1, in two
 * tables: nens keyed by name, and medidas keyed by name, months and weeks. Every public method
 * opens the database through getWritableDatabase and closes it before returning, so calls need no
 * particular order. Measurements are read back as Nene objects, sorted by age and flattened into
 * comma lists that Grafica puts into a chart URL.
 */
package syvoza.productions.nens;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class NeneDatabase extends SQLiteOpenHelper 
{

    public NeneDatabase( Context applicationcontext ) 
    {
        super( applicationcontext , "NeneDB" , null , 1 );
    }
    
    @Override
    public void onCreate (SQLiteDatabase database ) 
    {
    	// The composite key allows one measurement per child per month-and-week age; inserting the
    	// same age again makes insert return -1.
    	String query = 
    			"CREATE TABLE medidas ( " +
                        "nom TEXT , " +
                        "sexe TEXT , " +
                        " mesos INTEGER , "  + 
                        " semanas INTEGER , " +
                        " pes REAL , " +
                        " altura REAL , " +
                        " perimetre REAL , " +
    												" PRIMARY KEY ( nom , mesos , semanas ))";
    	database.execSQL( query );
    	query = 
    			"CREATE TABLE nens ( " +
    											"nom TEXT , " +
    											"sexe TEXT , " +
                        "medi TEXT , " +
    											" PRIMARY KEY ( nom ))";
    			
    	
    	database.execSQL( query );
    }
    
    @Override
    public void onUpgrade( SQLiteDatabase database , int version_anterior , 
    	int version_nueva ) 
    {
    	// Upgrading discards all stored children and measurements before both tables are
    	// recreated.
    	database.execSQL( "DROP TABLE IF EXISTS nens" );
    	database.execSQL( "DROP TABLE IF EXISTS medidas" );
    	onCreate(database);
    }
    
    // Inserimos una nueva medida en la base de datos
    public long insertMeasure( Nene nene ) 
    {
    	SQLiteDatabase database = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	// Writes every field except measureUnit, which only nens stores.
    	values.put( "nom" , nene.getName() );
    	values.put( "sexe" , nene.getSex() );
    	values.put( "mesos" , nene.getMonths() );
    	values.put( "semanas" , nene.getWeeks() );
    	values.put( "pes" , nene.getWeight() );
    	values.put( "altura" , nene.getHeight() );
    	values.put( "perimetre" , nene.getPerimeter() );
      long insertId = database.insert( "medidas" , null, values );
      database.close();
    	return insertId;
    }
    
 // Inserimos a un nuevo neng en la base de datos
    public long insertNene( Nene nene ) 
    {
    	SQLiteDatabase database = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	values.put( "nom" , nene.getName() );
    	values.put( "sexe" , nene.getSex() );
    	values.put( "medi" , nene.getMeasureUnit() );
    	// Returns -1 if a child with the same name already exists, since nom is the primary key.
    	long insertId = database.insert( "nens" , null, values );
    	database.close();
    	return insertId;
    }
    
 // Comptar tots els nens a la base de dades.
    public int countNens() 
    {
      // Select All Query
      String query = "SELECT  * FROM nens ORDER BY nom DESC ";
   
      SQLiteDatabase database = this.getWritableDatabase();
      Cursor cursor = database.rawQuery( query, null );
    
      // Counts the cursor's rows, so every stored name counts, including empty ones that getNenes
      // skips.
      int total = cursor.getCount();
      cursor.close();
      database.close();
      
      return total;
    
    }
    

// Esborrar una mesura de nen.
public int deleteMeasure( Nene nen ) 
{
	SQLiteDatabase database = this.getWritableDatabase();
	// Matches the primary key exactly, so at most one row is removed and the result is 0 or 1.
	int resultado = database.delete( "medidas" , "nom = ? AND mesos = ? AND semanas = ?" , 
	new String[] 
	{
		String.valueOf( nen.getName() ) ,
		String.valueOf( nen.getMonths() ) ,
		String.valueOf( nen.getWeeks() )
	});
	 database.close();
	 return resultado;
}

    // Esborrem un nen donat el seu nom.
    public int deleteNene( Nene nen ) 
    {
        SQLiteDatabase database = this.getWritableDatabase();
        int resultado = database.delete( "nens" , "nom = ?" , 
        new String[] 
        	{
        		String.valueOf( nen.getName() )
        	}
        	);
         database.close();
         // Removes the child's measurements too, after the first connection is closed; the
         // returned count covers only the nens row.
         deleteMeasuresByName( nen );
         return resultado;
    	
    }
    
    // Esborra totes les mesures de un nen donat el seu nom.
public int deleteMeasuresByName( Nene nen ) 
{
	SQLiteDatabase database = this.getWritableDatabase();
	int resultado = database.delete( "medidas" , "nom = ?" , 
	new String[] 
	{
		String.valueOf( nen.getName() )
	}
	);
	database.close();
	return resultado;
	
}

// Retorna una cadena amb els valors de les mesures d'un nen
public String getValueList( String quin , String data ) 
{
	String retorn = "";
  // The list is sorted by age before the string is built, so the output order matches getAgeList;
  // e.g. weights 6.5 at 2 months and 5.0 at 1 month give 5.0,6.5.
  List<Nene> lista = this.getMeasures( quin );
  Collections.sort( lista, new AgeOrderComparator( this ) );
	for ( final Nene cn : lista )
	{ 
		// Entries with months of 25 or more are left out of the chart lists, in getAgeList as
		// well.
		if ( cn.getMonths() < 25 )
		{
			// A comma is added only once the string holds a value; the first float, such as 5.0,
			// already has three characters.
			if ( retorn.length() > 2 ) retorn += ",";
			if ( data == "P" ) retorn += cn.getWeight();
			if ( data == "C" ) retorn += cn.getPerimeter();
			if ( data == "A" ) retorn += cn.getHeight();
		}
	}
	return retorn;
}

// Retorna una cadena amb les edats de les mesures d'un nen
public String getAgeList( String quin , String data ) 
{
	String retorn = "";
  List<Nene> lista = this.getMeasures( quin );
  Collections.sort( lista, new AgeComparator( this ) );
	for ( final Nene cn : lista )
	{ 
		if ( cn.getMonths() < 25 )
		{
			if ( retorn.length() > 2 ) retorn += ",";
			// P, C and A all give the same age, e.g. 3 months 2 weeks gives 3.5; any other letter
			// yields an empty string.
			if ( data == "P" ) retorn += cn.getMonths() + cn.getWeeks() * 0.25 ;
			if ( data == "C" ) retorn += cn.getMonths() + cn.getWeeks() * 0.25 ;
			if ( data == "A" ) retorn += cn.getMonths() + cn.getWeeks() * 0.25 ;
			
		}
	}
	return retorn;
}


// Retorna un LinkedList amb les mesures dun nen
public List getMeasures( String quin ) 
{
	List<Nene> lista = new LinkedList<Nene>();
  String query = "SELECT nom , sexe , mesos , semanas , pes , altura , perimetre FROM medidas WHERE nom = ? " +
  		"ORDER BY mesos DESC , semanas DESC ";
  SQLiteDatabase database = this.getWritableDatabase();
  Cursor cursor = database.rawQuery( query, new String[] { quin } );
  
  if ( cursor.moveToFirst() ) 
  {
    do 
    {
    	Nene n = new Nene();
    	n.setName( cursor.getString( 0 ) );
    	n.setSex( cursor.getString( 1 ) );
    	// Numeric columns are read as strings and parsed back into int and float.
    	n.setMonths( Integer.parseInt( cursor.getString( 2 ) ) );
    	n.setWeeks( Integer.parseInt( cursor.getString( 3 ) ) );
    	n.setWeight( Float.parseFloat( cursor.getString( 4 ) ) );
    	n.setHeight( Float.parseFloat( cursor.getString( 5 ) ) );
    	n.setPerimeter( Float.parseFloat( cursor.getString( 6 ) ) );
    	lista.add( n );
    } while ( cursor.moveToNext() );
  }
  
  cursor.close();
  database.close();
  return lista;

}

//Retorna un LinkedList amb els nens dels quals hi ha mesures
public List getNenes( String nombre ) 
{
	List<Nene> lista = new LinkedList<Nene>();
  // Children come back in ascending name order with sex and unit, but without measurements.
  String query = "SELECT  nom , sexe , medi  FROM nens ORDER BY nom ASC";
  SQLiteDatabase database = this.getWritableDatabase();
  Cursor cursor = database.rawQuery( query, null);

  if ( cursor.moveToFirst() ) 
  {
    do 
    {
    	if (!cursor.getString( 0 ).equals("")) 
    	{ // no afegeix noms buits
      Nene n = new Nene();
      n.setName( cursor.getString( 0 ) );
      n.setSex( cursor.getString( 1 ) );
      n.setMeasureUnit( cursor.getString( 2 ) );
      lista.add( n );
    	}
    } while ( cursor.moveToNext());
  }
  cursor.close();
  database.close();
  return lista;
}


}

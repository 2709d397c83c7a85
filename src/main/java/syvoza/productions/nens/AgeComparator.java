/*
 * Orders Nene entries by age, computed as months plus weeks times 0.25, so 3 months and 2 weeks
 * sorts as 3.5.
 */
package syvoza.productions.nens;

import java.util.Comparator;

class AgeComparator implements Comparator 
{
    final NeneDatabase db;

    AgeComparator ( NeneDatabase db ) { this.db = db; }

    public int compareAge( Nene nene1 , Nene nene2 ) 
    {
    	// Returns -1 only for a strictly smaller age, otherwise 1.
    	if ( nene1.getMonths() + ( nene1.getWeeks() * 0.25 ) < nene2.getMonths() + ( nene2.getWeeks() * 0.25 ) ) return -1;
        else return 1;
        
    }

    @Override
    public int compare( Object o1, Object o2 ) 
    {
        return compareAge( (Nene)o1 , (Nene)o2 );
    }

}

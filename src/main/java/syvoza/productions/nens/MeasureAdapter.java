/*
 * Renders each Nene in a measurement list as a row showing its age in months and weeks and its
 * height, weight and perimeter, with localized labels. An entry whose months equal 25 is drawn
 * instead as the add-entry row, with the add icon and the addunomas text.
 */
package syvoza.productions.nens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import syvoza.productions.nenespub.R;

public class MeasureAdapter extends ArrayAdapter
{
    private Context context;
    /**
     * Same list that is given to ArrayAdapter; getView reads entries from it by position.
     */
    private List items;

    public MeasureAdapter( Context cntx, List objects ) 
    {
       super( cntx , R.layout.list_item , objects );
       context = cntx;
       items = objects;
    }

    @Override
    public View getView( final int position, View convertView, final ViewGroup parent ) 
    {
       LayoutInflater inflater = LayoutInflater.from( context );
       // A fresh row is inflated on every call; convertView is not reused.
       View v = inflater.inflate( R.layout.list_item, null );

       ImageView imgBorrar = ( ImageView ) v.findViewById( R.id.imgBorrar );
       TextView txtDatos = ( TextView ) v.findViewById( R.id.txtdatos );
       TextView txtFecha = ( TextView ) v.findViewById( R.id.txtfecha );
      
       // Aquí és on es veuen els valors de les mesures dins la llista.
       if ( ( (Nene) items.get( position ) ).getMonths() != 25  )
       {  
    	   String mesos = context.getResources().getString( R.string.mes );
    	   String semanas = context.getResources().getString( R.string.semana );
    	   String pes = context.getResources().getString( R.string.pes );
    	   String altura = context.getResources().getString( R.string.altura );
    	   String perimetre = context.getResources().getString( R.string.perimetre );
    	   txtFecha.setText( mesos + ": " + ( (Nene) items.get( position ) ).getMonths()
	    		   + ", " + semanas + " : " + ( (Nene) items.get( position ) ).getWeeks() );
        
           txtDatos.setText( altura + ": " + ( (Nene) items.get( position ) ).getHeight() 
    	   + ", " + pes + ": " + ( (Nene) items.get( position ) ).getWeight()
    	   + ", " + perimetre + ": " + ( (Nene) items.get( position ) ).getPerimeter() );
       }
       // això és per cuan la mesura és unomas i no s'han introduit mesures.
       else
       {
    	   // The imgBorrar image is replaced by the add icon only in this branch.
    	   imgBorrar.setImageResource(R.drawable.add2);
    	   txtFecha.setText( context.getResources().getString( R.string.addunomas ) );
    	   txtDatos.setText("...");
       }

       return v;

    }

}

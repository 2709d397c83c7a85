/*
 * Renders the list of children: each row shows the name in upper case with an icon chosen by sex.
 * An entry named 0 becomes the add-entry row, with the add icon and the addunomas text.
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

public class NeneAdapter extends ArrayAdapter
{

    private Context context;
    private List items;

    public NeneAdapter(Context cntx, List objects) 
    {
       super(cntx, R.layout.list_item, objects);
       context = cntx;
       items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
       LayoutInflater inflater = LayoutInflater.from(context);
       // Inflates list_itemnene rather than the list_item layout passed to the superclass, and
       // builds a new row on every call.
       View v = inflater.inflate(R.layout.list_itemnene, null);
      
       TextView txtDatos = (TextView) v.findViewById(R.id.txtdatosnene);
       ImageView sexo = (ImageView)v.findViewById( R.id.imgSexonene );
      
       
       if ( ( (Nene) items.get( position ) ).getName().equals("0" ) == false ) 
       {
 
    	   txtDatos.setText( ( (Nene) items.get( position ) ).getName().toUpperCase() );
    	   // Only the exact string Hombre gets the tiotransparente50 icon; any other sex gets
    	   // tiatransparente50.
    	   if (((Nene) items.get(position)).getSex().equals("Hombre") ) 
    	   {
    		   sexo.setImageResource( R.drawable.tiotransparente50 );
    	   }
    	   else sexo.setImageResource( R.drawable.tiatransparente50 );
    	   
       } 
       else
       {
    	   sexo.setImageResource( R.drawable.add2 );
    	   txtDatos.setText( context.getResources().getString( R.string.addunomas ) );
           
       }

       return v;

    }

}

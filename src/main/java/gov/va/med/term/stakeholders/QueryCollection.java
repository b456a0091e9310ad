package gov.va.med.term.stakeholders;

import gov.va.med.term.services.delegate.BaseDelegate;
import gov.va.med.term.services.model.QueryTemplate;
import gov.va.med.term.services.model.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * wrapper for a collection of translated query result objects
 */
public class QueryCollection implements Collection, Serializable
{
    private static final long serialVersionUID = -8537799753928016952L;

    /** hold the translation object */
    protected TranslationInterface translation;
    /** the query template */
    protected QueryTemplate queryTemplate;
    /** the result object holding the results */
    protected Result result;
    /** stakeholder specialized client to get data */
    protected BaseDelegate delegate;
    /** the size of the collection */
    protected int size = 0;

    /**
     * create the container
     * 
     * @param delegate 
     * @param queryTemplate 
     * @param translation 
     * @param result 
     */
    public QueryCollection(BaseDelegate delegate, 
                           QueryTemplate queryTemplate, 
                           TranslationInterface translation, 
                           Result result)
    {
        super();
        this.translation = translation;
        this.queryTemplate = queryTemplate;
        this.delegate = delegate;
        this.result = result;
        // The size is fixed here from the number of ids. Later changes to the id list don't change
        // it. result and its id list must be non-null.
        size = result.getIds().size();
    }

    
    /* (non-Javadoc)
     * @see java.util.Collection#isEmpty()
     */
    public boolean isEmpty()
    {
        return size == 0;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#iterator()
     */
    public Iterator iterator()
    {
        // Each call returns a new iterator starting at index 0 on the result's first block. Each
        // iterator keeps the blocks it fetches to itself and leaves the shared result unchanged.
        return new QueryIterator();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#size()
     */
    public int size()
    {
        return size;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#toArray(java.lang.Object[])
     */
    public Object[] toArray(Object[] array)
    {
        // Only size, isEmpty and iterator are supported. Every other Collection operation throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#clear()
     */
    public void clear()
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#toArray()
     */
    public Object[] toArray()
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#add(java.lang.Object)
     */
    public boolean add(Object element)
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#contains(java.lang.Object)
     */
    public boolean contains(Object element)
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#remove(java.lang.Object)
     */
    public boolean remove(Object element)
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#addAll(java.util.Collection)
     */
    public boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#containsAll(java.util.Collection)
     */
    public boolean containsAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#removeAll(java.util.Collection)
     */
    public boolean removeAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#retainAll(java.util.Collection)
     */
    public boolean retainAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * iterate over the return result
     * 
     */
    public class QueryIterator implements Iterator
    {
        // current index returned from the search
        private int index = 0;
        // index into the item in the rowData list of values
        // resets to zero every time rowData is updated
        private int rowDataIndex = 0;
        // index into the rowData values to indicate when you pull of the rowData and get a new list
        private int rowDataStart = 0;
        // the block of rows this iterator reads, starting with the result's first block
        private List rowData = result.getRowData();


        /* (non-Javadoc)
         * @see java.util.Iterator#remove()
         */
        public void remove()
        {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see java.util.Iterator#hasNext()
         */
        public boolean hasNext()
        {
            // The end is decided by the fixed id count, not by how many rows are held.
            return index < size;
        }

        /**
         * return the next element in the list. will call the delegate if necessary to get the
         * next block of data
         */
        public Object next()
        {
            Object value = null;

            if (hasNext())
            {
                // check to see if you need to grab the next block of data
                if (index - rowDataStart > rowData.size() - 1)
                {
                    // The block length is the number of rows currently held. Example: with 5 ids
                    // and 2 initial rows, indices 0 and 1 come from the initial rows. At index 2
                    // it fetches ids 2 to 3, and at index 4 it fetches only id 4.
                    List ids;
                    // send the next sublist of IDs, at most one block long
                    if (index + rowData.size() < size)
                    {
                        ids = result.getIds().subList(index, index + rowData.size());
                    }
                    else
                    {
                        ids = result.getIds().subList(index, size);
                    }
                    
                    // Copies the subList view into a standalone ArrayList, so the delegate gets a
                    // list that does not depend on the result's id list.
                    ArrayList idList = new ArrayList(ids);
                    
                    try
                    {
                        // go grab the data
                        Result newResult = delegate.getData(idList, 
                                                            queryTemplate);
                        rowData = newResult.getRowData();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // Iterator.next cannot throw checked exceptions, so failures are wrapped.
                        // index and rowDataStart are left unchanged, so a retry requests the same
                        // block.
                        throw new RuntimeException(e);
                    }
                    // reset the start to point to the current index.
                    rowDataStart = index;
                    rowDataIndex = 0;
                }
                
                // process that data. 
                List columns = result.getColumns();
                // Row k of the current block must belong to id rowDataStart + k. The delegate has
                // to return rows in the requested order.
                List data = (List)rowData.get(rowDataIndex);
                index++;
                rowDataIndex++;

                // Columns come from the first result and are never refreshed, so every fetched
                // block must use the same column layout.
                value = translation.translate(columns, 
                                              data);
                

            }
            else
            {
                // Going past the end throws NoSuchElementException, as the Iterator contract
                // requires.
                throw new NoSuchElementException();
            }
            
            return value;
        }

    }

}

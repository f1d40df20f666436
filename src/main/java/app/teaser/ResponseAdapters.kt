package app.teaser

/** A page that a teaser links to, such as [DetailPage]. */
interface ResponseAdapters

package hosts

/** A search field's host (search.SearchComposables.showSearch, SwitchLambdaB case 3); no member is read. */
class SearchHost
